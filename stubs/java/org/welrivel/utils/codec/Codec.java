/*
 * Stand-in for the SIP SDK's Codec (a commercial telephony stack that no registry here serves):
 * the audio and video codecs whose priorities the app sets.
 */
package org.welrivel.utils.codec;

public enum Codec {
    PCMU,
    PCMA,
    G729,
    GSM,
    SILK_12000,
    SILK_24000,
    H263_1998,
    H264,
    VP8,
    G723
}
