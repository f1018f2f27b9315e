package y3;

/** Stand-in for the library value that LazyProvider makes from an int for kinds above 4. */
public final class b_2 {
    public final int value;

    public b_2(int value) {
        this.value = value;
    }
}
