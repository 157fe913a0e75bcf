// Stand-in for the host's string helper: splits text at the first separator.
package com.f1.utils;

public class SH {

	public static String afterFirst(String text, String sep) {
		int i = text.indexOf(sep);
		return i == -1 ? text : text.substring(i + sep.length());
	}

	public static String beforeFirst(String text, String sep) {
		int i = text.indexOf(sep);
		return i == -1 ? text : text.substring(0, i);
	}
}
