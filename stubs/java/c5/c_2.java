package c5;

/** Stand-in for kotlinx.coroutines' flow that a StatusResultMapper of kind 2 is made for. */
public class c_2 {
}
