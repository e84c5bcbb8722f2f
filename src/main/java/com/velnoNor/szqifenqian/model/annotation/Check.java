package com.velnoNor.szqifenqian.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
类描述：注解类
*/
@Retention(RetentionPolicy.RUNTIME)

public @interface Check {

    //正则表达式
    String regex() default ".*";

    //错误信息
    String message();
}
