// Stand-in for L2.Q_2, an obfuscated library BroadcastReceiver (Play Billing / Play Services ads) that ReceiverCompat registers.
package L2;

public abstract class Q_2 extends android.content.BroadcastReceiver {
}
