/*
 * Integer ids for the variables and observable properties of the app's layouts. A binding receives
 * an id in setVariable or in a property-change notice and matches it by value. _all, which is
 * zero, stands for every property at once.
 */
package com.pelrebex.send.files.tv.fileshare;

/**
 * Binding property ids; they must match DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int blocked = 1;

  public static final int clickListener = 2;

  public static final int detailsClickListener = 3;

  public static final int document = 4;

  public static final int emptyContentViewModel = 5;

  public static final int feederModel = 6;

  public static final int foundSending = 7;

  public static final int isAndroid = 8;

  public static final int isDataFound = 9;

  public static final int onClickListener = 10;

  public static final int progress = 11;

  public static final int settingViewModel = 12;

  public static final int state = 13;

  public static final int trusted = 14;

  public static final int viewModel = 15;
}
