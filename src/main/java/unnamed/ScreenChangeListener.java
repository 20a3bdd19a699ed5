package unnamed;

/**
 * ScrollLayout的屏幕切换监听
 */
public interface ScreenChangeListener {
}
