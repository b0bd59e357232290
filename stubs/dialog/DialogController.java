// Stand-in for AppCompat AlertController (its button handler and dialog).
package dialog;

import android.os.Handler;

public class DialogController {
    public Handler handler;
    public Object dialog;
}
