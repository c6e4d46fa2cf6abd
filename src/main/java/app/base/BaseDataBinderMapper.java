package app.base;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Adds no members of its own; all behaviour comes from MergedDataBinderMapper.
 */
public abstract class BaseDataBinderMapper extends MergedDataBinderMapper {
}
