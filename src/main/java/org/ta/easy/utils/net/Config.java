/*
 * Settings of one OkAsyncQuery call: how long the connection, the upload and the reply may take.
 */
package org.ta.easy.utils.net;

public class Config {

    /**
     * Seconds allowed for each of connect, write and read.
     */
    public enum Timeout {
        LONG(60);

        final int seconds;

        Timeout(int seconds) {
            this.seconds = seconds;
        }
    }

    final Timeout timeout;

    public Config(Timeout timeout) {
        this.timeout = timeout;
    }
}
