// Stand-in for the parts Glide's EngineJobFactory builds an EngineJob from.
package widget;

public class RecordParts {
    public Object source;
    public Object secondSource;
    public Object thirdSource;
    public Object fourthSource;
    public Object slot;
    public Object secondSlot;
    public Object coordinator;
}
