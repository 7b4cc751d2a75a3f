// Hands on to androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult (androidx.activity:activity), kind 2 of the R8-merged contract class.
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Gives Object, as the merged class does (its kinds give different types); the callback casts. */
public final class a_2 extends ActivityResultContract<IntentSenderRequest, Object> {
    private final ActivityResultContracts.StartIntentSenderForResult contract =
            new ActivityResultContracts.StartIntentSenderForResult();

    public a_2(int kind) {
        // Only kind 2 is built here; any other kind throws.
        if (kind != 2) {
            throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
