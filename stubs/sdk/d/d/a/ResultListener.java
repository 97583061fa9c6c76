// Stand-in for the one-key (operator) login SDK's result callbacks (init, pre-fetch, open-auth,
// login result), which no registry serves: one (code, result) shape for all of them.
package d.d.a;

public interface ResultListener {
    void onResult(int code, String result);
}
