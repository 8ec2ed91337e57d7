package com.chad.library;

/**
 * The mapper of a module with no data-binding layouts the app inflates: it maps nothing.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
