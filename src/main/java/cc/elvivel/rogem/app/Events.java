/*
 * Message types posted on the EventBus. Offset and Step carry one int; the others signal by their
 * type alone.
 */
package cc.elvivel.rogem.app;

public final class Events {
    public static final class Tick {
    }

    public static final class Refresh {
    }

    /**
     * CommonActivity finishes itself on receiving this.
     */
    public static final class FinishEvent {
    }

    public static final class Offset {
        public Offset(int value) {
            this.value = value;
        }

        public int value;
    }

    public static final class Step {
        public Step(int value) {
            this.value = value;
        }

        public int value;
    }
}
