package com.jalrinix.core.basedao.query.condition.builder;

/**
 * <p>说明文档：</p>
 * <br>定义普通判断条件
 */
public enum CompareType {

    /**
     * <p>说明文档：</p>
     * <br>等于
     */
    EQUAL("{0} = {1}"),
    
    /**
     * <p>说明文档：</p>
     * <br>不等于
     */
    NOT_EQUAL("{0} != {1}"),

    /**
     * <p>说明文档：</p>
     * <br>大于
     */
    GREATER_THAN("{0} > {1}"),

    /**
     * <p>说明文档：</p>
     * <br>小于
     */
    LESS_THAN("{0} < {1}"),

    /**
     * <p>说明文档：</p>
     * <br>大于等于
     */
    GREATER_THAN_OR_EQUAL("{0} >= {1}"),

    /**
     * <p>说明文档：</p>
     * <br>小于等于
     */
    LESS_THAN_OR_EQUAL("{0} <= {1}"),

    /**
     * <p>说明文档：</p>
     * <br>模糊查询
     */
    LIKE("{0} LIKE {1}"),
    
    /**
     * <p>说明文档：</p>
     * <br>模糊查询(左)
     */
    LEFT_LIKE("{0} LIKE {1}"),
    
    /**
     * <p>说明文档：</p>
     * <br>排除模糊查询(左)
     */
    NOT_LEFT_LIKE("{0} NOT LIKE {1}"),
    
    /**
     * <p>说明文档：</p>
     * <br>模糊查询(右)
     */
    RIGHT_LIKE("{0} LIKE {1}"),

    /**
     * <p>说明文档：</p>
     * <br>In查询
     */
    IN("{0} IN ({1})"),

    /**
     * <p>说明文档：</p>
     * <br>Not In查询
     */
    NOT_IN("{0} NOT IN ({1})"),

    /**
     * <p>说明文档：</p>
     * <br>判断是否为null
     */
    IS_NULL("{0} IS NULL"),

    /**
     * <p>说明文档：</p>
     * <br>判断是否不为null
     */
    IS_NOT_NULL("{0} IS NOT NULL"),

    /**
     * <p>说明文档：</p>
     * <br>判断是否不为空
     */
    IS_NOT_BLANK("({0} IS NOT NULL AND {0} != '''')"),
    
    /**
     * <p>说明文档：</p>
     * <br>判断是否为空
     */
    IS_BLANK("({0} IS NULL OR {0} = '''')"),
    /**
     * Templates go through MessageFormat-style formatting, where a doubled quote '''' yields one
     * literal quote, so these render as comparisons with ''.
     */
    ;

    /**
     * {0} is the column expression and {1} the value placeholder; the LIKE variants share one
     * template and differ only by the constant chosen.
     */
    private String value;

    private CompareType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

}
