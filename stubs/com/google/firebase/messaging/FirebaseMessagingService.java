// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging, not served
// here): a plain Service base. No push server reaches this machine, so no token or message ever arrives.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }
}
