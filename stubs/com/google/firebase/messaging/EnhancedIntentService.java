// Stand-in for Firebase Messaging EnhancedIntentService (finishing the task of an intent).
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class EnhancedIntentService {
    public final List<Intent> finished = new ArrayList<>();

    public void finishTask(Intent intent) {
        finished.add(intent);
    }
}
