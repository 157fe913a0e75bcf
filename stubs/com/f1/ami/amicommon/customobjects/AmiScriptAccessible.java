// Stand-in for the host's marker of classes, constructors and methods that scripts may use.
package com.f1.ami.amicommon.customobjects;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD })
public @interface AmiScriptAccessible {

	String name();
}
