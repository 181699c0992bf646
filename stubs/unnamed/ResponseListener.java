package unnamed;

/** Stand-in for the network library's response listener. */
public interface ResponseListener {
    void onResponse(Object response);
}
