/*
 * Client callback that receives a RemoteResult and is then told the operation finished.
 */
package unnamed;

public interface ResultCallback extends ServiceApi.Client {
    void onResult(RemoteResult result);
    void onFinished();
}
