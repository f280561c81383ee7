/*
 * Static string helpers that pull and strip phone numbers out of SIP contacts and format second
 * counts as minutes and seconds.
 */
package org.ta.easy.sip.sample.common;

public final class StringUtils {
	/**
	 * Any input containing sip anywhere is returned untouched; all other input is stripped by
	 * minifyNumberWithSip.
	 */
	public static String minifyNumberWithoutSip(String number) {
	    if(number.contains("sip")){
	        return number;
        }
		String numberMin = minifyNumberWithSip(number);
		return numberMin;
	}

	public static String minifyNumberWithSip(String number) {
		String numberMin = getNumberFromSipContact(number);
		// Removes brackets, spaces, hyphens, plus signs and commas, so "+1 (555)-01" becomes
		// "155501".
		return numberMin.replace("(", "").replace(")", "").replace(" ",
				"").replace("-", "").replace("+", "").replace(",", "");
	}

	/**
	 * After trimming, takes the text between the first colon and the first @, so "sip:101@host"
	 * gives "101"; if either is missing or the @ comes first, the trimmed input is returned.
	 */
	public static String getNumberFromSipContact(String sip) {
		sip = sip.trim();
		int startIndex = sip.indexOf(":");
		int endIndex = sip.indexOf("@");
		if (startIndex >= 0 && endIndex > startIndex) {
			sip = sip.substring(startIndex + 1, endIndex);
		}
		return sip;
	}

    /**
     * Minutes are not rolled into hours: 125 gives 2:05 and 3725 gives 62:05.
     */
    public static String getTime(int duration) {
		int minute = duration / 60;
		int second = duration % 60;
		String secondStr = (second < 10) ? "0" + second : String.valueOf(second);
		return minute + ":" + secondStr;
    }
}
