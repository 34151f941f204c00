// Stand-in for play-services-auth's sign-in screen (no Google account service here): it signs in
// with the device's first Google account (AccountManager, type "com.google"), or with a local
// account when there is none, remembers it as the last signed-in account and returns it
// (RESULT_OK) for GoogleSignIn.getSignedInAccountFromIntent, then finishes.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LocalSignInActivity extends Activity {

    private static final String LOCAL_ACCOUNT_EMAIL = "usuario@localhost";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        String email = accounts.length > 0 ? accounts[0].name : LOCAL_ACCOUNT_EMAIL;
        GoogleSignIn.saveAccount(this, email);
        setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT_EMAIL, email));
        finish();
    }
}
