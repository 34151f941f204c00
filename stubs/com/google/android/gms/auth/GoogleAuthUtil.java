// Stand-in for play-services-auth-base's GoogleAuthUtil (not served here), as the real
// GoogleAccountCredential calls it: the token of an account and scope is an opaque local string
// (the same for the same account and scope); there is no token cache to clear.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class GoogleAuthUtil {

    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        // As in the real one: a missing account name fails here (Account rejects an empty name).
        Account account = new Account(accountName, GOOGLE_ACCOUNT_TYPE);
        return "local-" + UUID.nameUUIDFromBytes((account.name + " " + scope).getBytes(StandardCharsets.UTF_8));
    }

    public static void clearToken(Context context, String token) {
    }
}
