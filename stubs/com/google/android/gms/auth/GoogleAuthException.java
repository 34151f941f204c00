// Stand-in for play-services-auth-base's GoogleAuthException (not served here): the failure of a
// token request. The stand-in GoogleAuthUtil never throws it; the app and GoogleAccountCredential
// catch it.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}
