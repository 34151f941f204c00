// Stand-in for play-services-auth's GoogleSignInAccount (not served here): the local account the
// stand-in sign-in returns, known by its e-mail.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {

    private final String mEmail;

    GoogleSignInAccount(String email) {
        mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }

    public Account getAccount() {
        return new Account(mEmail, "com.google");
    }
}
