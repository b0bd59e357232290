// Stand-in for androidx.databinding.ViewDataBinding.IncludedLayouts (data-binding runtime, not served here).
package bindingsupport;

public class IncludedLayouts {
    public String[] layouts = new String[0];
    public int[] indexes = new int[0];
    public int[] layoutIds = new int[0];

    public IncludedLayouts(int bindingCount) {
    }

    public void setIncludes(String[] layouts, int[] indexes, int[] layoutIds) {
        this.layouts = layouts;
        this.indexes = indexes;
        this.layoutIds = layoutIds;
    }
}
