// Stand-in for AppCompat AlertController (its button handler and dialog).
package dialog;

import android.os.Handler;
import android.view.View;

public class DialogController {
    public View button;
    public Handler handler;
    public Object dialog;
}
