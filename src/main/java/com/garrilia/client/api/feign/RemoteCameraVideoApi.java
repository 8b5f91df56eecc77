/*
 * Feign client for the same provider service that asks for a camera's video address with a single
 * GET, sending the camera id and three optional query parameters.
 */
package com.garrilia.client.api.feign;

import com.garrilia.client.api.constant.ServiceNameConstants;
import com.touchbiz.common.entity.result.Result;

import io.swagger.annotations.ApiOperation;

import java.io.Serializable;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's bean apart from RemoteCameraApi, which uses the same service
 * name.
 */
@FeignClient(value = ServiceNameConstants.PROVIDER_SERVICE, contextId = "remoteCameraVideoApi")
public interface RemoteCameraVideoApi extends Serializable {
    String BASE_URL = "/api/v2/video/camera";


    @ApiOperation(httpMethod = "GET", value = "获取相机地址")
    @GetMapping(BASE_URL + "/getVideoUrl")
    Result getVideoUrl(@RequestParam(value = "cameraId")Long cameraId,
                       @RequestParam(value = "rs",required = false,defaultValue = "")String rs,
                       @RequestParam(value = "rbv",required = false,defaultValue = "")String rbv,
                       @RequestParam(value = "fr",required = false,defaultValue = "")String fr);

}
