// Stand-in for Glide EngineJobListener / ResourceListener.
package records;

public interface Slot {
}
