package network;

import android.content.Context;

import app.alert.api.ApiException;

import c4.h_2;
import c4.o_2;

import n4.x_2;

public abstract class TlsUtils {

	public static Context appContext;

	public static Boolean enabled;

	/** Maps a JSSE protocol name to its TLS version. */
	public static x_2 parseTlsVersion(String javaName) {
		return switch (javaName) {
			case "SSLv3" -> x_2.SSL_3_0;
			case "TLSv1" -> x_2.TLS_1_0;
			case "TLSv1.1" -> x_2.TLS_1_1;
			case "TLSv1.2" -> x_2.TLS_1_2;
			case "TLSv1.3" -> x_2.TLS_1_3;
			// A null name throws NullPointerException from the switch, and any unlisted name
			// throws IllegalArgumentException.
			default -> throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
		};
	}

	/** True for 4xx status codes other than 408 and 409. */
	public static boolean isClientHttpError(Throwable e) {
		if (e instanceof ApiException apiEx) {
			int code = apiEx.httpStatus;
			// 408 (Request Timeout) and 409 (Conflict) count as non-client errors, so 404 gives
			// true while 408 gives false; any non-ApiException also gives false.
			return 400 <= code && code < 500 && code != 408 && code != 409;
		}
		return false;
	}

	/** Trims the text, capitalizes its first letter and makes sure it ends with a dot. */
	public static String withTrailingDot(String message) {
		String trimmed = h_2.H(message).toString();
		// An empty trimmed string skips capitalization, so charAt(0) is never called on it.
		String head = trimmed.length() > 0
				? String.valueOf(Character.toUpperCase(trimmed.charAt(0))) + trimmed.substring(1)
				: trimmed;
		if (!o_2.d(head, ".")) {
			head += ".";
		}
		return head;
	}

}
