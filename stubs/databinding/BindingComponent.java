// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served here).
package databinding;

public interface BindingComponent {
}
