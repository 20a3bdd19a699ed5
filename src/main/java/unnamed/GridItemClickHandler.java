package unnamed;

/**
 * DragGrid的格子点击处理
 */
public interface GridItemClickHandler {
}
