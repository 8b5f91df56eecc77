/*
 * Holds string constants for service names: the base name "client" and five "client-" prefixed
 * variants. The class is final and cannot be instantiated.
 */
package com.garrilia.client.api.constant;

/**
 * 服务名称常量类
 *
 */
public final class ServiceNameConstants {

	/**
	 * 客户端服务
	 */
	public static final String CLIENT_SERVICE = "client";

	/**
	 * 下线
	 */
	public static final String OFF_LINE = "client-offLine";

	/**
	 * 临时服务
	 */
	public static final String TEMPORARY_SERVICE = "client-temporary";

	/**
	 * 供货商服务
	 */
	public static final String PROVIDER_SERVICE = "client-provider";

	/**
	 * 通用服务
	 */
	public static final String GENERAL_SERVICE = "client-general";

	/**
	 * 固定服务
	 */
	public static final String FIXED_SERVICE = "client-fixed";

	/**
	 * The private constructor blocks instantiation, so the class only serves its static constants.
	 */
	private ServiceNameConstants() {
	}
}
