// Stand-in for a merged Play Services options builder: first and second are the option values.
package options;

public class OptionsHolder {
    public final int kind;
    public Object first;
    public Object second;

    public OptionsHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
