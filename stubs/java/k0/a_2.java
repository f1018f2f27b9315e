package k0;

/** Stand-in for the tunnel interface type that StateListener reports. */
public class a_2 {
}
