/*
 * Callback interface with one method that receives a long millisecond value.
 */
package app.ocr.proto;

/**
 * 定时器监听器
 */
public interface TickListener {
    void onTick(long milliSeconds);
}
