// Stand-in for L2.I_2, an obfuscated library BroadcastReceiver (Play Billing / Play Services ads) that ReceiverCompat registers.
package L2;

public abstract class I_2 extends android.content.BroadcastReceiver {
}
