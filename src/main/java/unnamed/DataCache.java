package unnamed;

/**
 * 网络数据的本地缓存
 */
public class DataCache {
}
