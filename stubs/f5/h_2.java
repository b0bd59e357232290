// Stand-in for Firebase Messaging EnhancedIntentService (finishing the task of an intent).
package f5;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final List<Intent> finished = new ArrayList<>();

    public void a(Intent intent) {
        finished.add(intent);
    }
}
