// Stand-in for play-services-auth's GoogleSignInClient (not served here): the sign-in intent opens
// LocalSignInActivity; signing out and revoking access both forget the remembered account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context mContext;

    GoogleSignInClient(Context context) {
        mContext = context;
    }

    public Intent getSignInIntent() {
        return new Intent(mContext, LocalSignInActivity.class);
    }

    public Task<Void> signOut() {
        GoogleSignIn.clearAccount(mContext);
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        GoogleSignIn.clearAccount(mContext);
        return Tasks.forResult(null);
    }
}
