package anywheresoftware.b4a;

/** Stand-in for the B4A runtime's mark of an activity module. */
public interface B4AActivity {
}
