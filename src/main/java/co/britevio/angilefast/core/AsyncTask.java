package co.britevio.angilefast.core;

/**
 * 交给 android.os.AsyncTask 执行：后台任务、结果回到主线程、取消
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
