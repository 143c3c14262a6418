package unnamed;

/** A path command added by hand to a PathBuilder: Sized is an absolute vertical line to y. */
public final class PathCommand {
    public static final class Sized {
        final float y;

        public Sized(float y) {
            this.y = y;
        }
    }
}
