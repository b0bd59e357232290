// Stand-in for E1.E_2, an obfuscated library BroadcastReceiver (Play Billing / Play Services ads) that ReceiverCompat registers.
package E1;

public abstract class E_2 extends android.content.BroadcastReceiver {
}
