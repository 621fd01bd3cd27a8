// Stand-in for the spinnerwheel changing listener: told the new index when the selection changes.
package antistatic.spinnerwheel;

public interface b_2 {
    void a(int newIndex);
}
