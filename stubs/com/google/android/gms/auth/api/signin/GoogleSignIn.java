// Stand-in for play-services-auth's GoogleSignIn (not served here): signing in goes through
// LocalSignInActivity, which returns a local account; the last signed-in account is remembered in
// SharedPreferences until GoogleSignInClient.signOut() or revokeAccess().
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String EXTRA_ACCOUNT_EMAIL = "googleSignInAccount";
    private static final String PREFERENCES = "com.google.android.gms.signin";
    private static final String KEY_ACCOUNT_EMAIL = "defaultGoogleSignInAccount";

    private GoogleSignIn() {
    }

    /**
     * The options are ignored. The client's sign-in grants no particular scopes, unlike the
     * library's client, which asks for the scopes the options name.
     */
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext());
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = preferences(context).getString(KEY_ACCOUNT_EMAIL, null);
        return email != null ? new GoogleSignInAccount(email) : null;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data != null ? data.getStringExtra(EXTRA_ACCOUNT_EMAIL) : null;
        if (email == null) {
            return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
        }
        return Tasks.forResult(new GoogleSignInAccount(email));
    }

    static void saveAccount(Context context, String email) {
        preferences(context).edit().putString(KEY_ACCOUNT_EMAIL, email).commit();
    }

    static void clearAccount(Context context) {
        preferences(context).edit().remove(KEY_ACCOUNT_EMAIL).commit();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
