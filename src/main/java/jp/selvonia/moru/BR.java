/*
 * Fixed int ids for the bindable names, numbered in alphabetical order after _all. A binding's
 * setVariable receives one of these as its variableId, so the numbers must agree with those the
 * binding classes compare against.
 */
package jp.selvonia.moru;

/**
 * Ids of the bindable properties and layout variables, as DataBinderMapperImpl's table names them.
 */
public class BR {
  /**
   * Data binding uses id 0 to mean that every property changed.
   */
  public static final int _all = 0;

  public static final int backgroundColor = 1;

  public static final int iconColor = 2;

  public static final int model = 3;

  public static final int navigator = 4;

  public static final int resourceId = 5;

  public static final int retouchStrength = 6;

  public static final int selected = 7;

  public static final int selectedBackgroundColor = 8;

  public static final int showStrength = 9;

  public static final int sink = 10;

  public static final int state = 11;

  public static final int strengthTextColor = 12;

  public static final int viewModel = 13;
}
