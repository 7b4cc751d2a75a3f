package n1;

import com.android.billingclient.api.BillingResult;

/** com.android.billingclient.api.BillingResult under its R8 name: a is getResponseCode(), b getDebugMessage(). */
public final class d_2 {
    public final int a;
    public final String b;

    public d_2(BillingResult result) {
        this.a = result.getResponseCode();
        this.b = result.getDebugMessage();
    }
}
