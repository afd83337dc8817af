// Stand-in for the payment app's SDK, which no registry serves: init only keeps the app's context.
package com.sunmi.payment;

import android.content.Context;

public class PaymentService {
    private static final PaymentService INSTANCE = new PaymentService();

    private Context context;

    public static PaymentService getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
