// Stand-in for fisk.chipcloud.ChipDeletedListener (ChipCloud is not served).
package fisk.chipcloud;

/** Told when the user closes a chip. */
public interface ChipDeletedListener {
    /** index is the chip's place among the chips left before it went; label is its text. */
    void chipDeleted(int index, String label);
}
