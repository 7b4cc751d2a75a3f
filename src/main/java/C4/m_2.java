package C4;

import app.account.PurchaseViewModel;
import billing.BillingEvent;
import billing.BillingManager;

import java.util.ArrayList;

/**
 * Delivers one billing event to each listener the manager holds (PurchaseViewModel registers
 * itself); BillingManager.postUiEvent posts it to the main looper.
 */
public final class m_2 implements Runnable {
    private final BillingManager manager;
    private final BillingEvent event;
    private final String details;
    private final Integer responseCode;

    public m_2(BillingManager manager, BillingEvent event, String details, Integer responseCode) {
        this.manager = manager;
        this.event = event;
        this.details = details;
        this.responseCode = responseCode;
    }

    @Override
    public void run() {
        // Loops over a copy, so a listener that registers or unregisters during delivery leaves
        // this pass intact; every listener must be a PurchaseViewModel or the cast throws.
        for (Object listener : new ArrayList(manager.listeners)) {
            ((PurchaseViewModel) listener).onBillingEvent(event, details);
        }
    }
}
