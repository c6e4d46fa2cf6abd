package app.base;

/**
 * Adds no members of its own; all behaviour comes from BaseMapper.
 */
public abstract class BaseDataBinderMapper extends BaseMapper {
}
