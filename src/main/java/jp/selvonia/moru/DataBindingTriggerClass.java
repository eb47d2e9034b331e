package jp.selvonia.moru;

/**
 * Trigger class for data binding.
 */
public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
        super();
    }
}
