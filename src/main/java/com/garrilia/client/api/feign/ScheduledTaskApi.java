/*
 * Feign client for the service named by ServiceNameConstants.OFF_LINE that manages scheduled tasks
 * under one temporary base path. Creation and update send the same ScheduledTaskAddRequest body
 * and differ only by HTTP verb, POST versus PUT. Resume, pause and delete address an existing task
 * by its id in the path. Every method returns a raw Result, so the payload stays untyped.
 */
package com.garrilia.client.api.feign;

import com.garrilia.client.api.constant.ServiceNameConstants;
import com.garrilia.client.api.dto.request.ScheduledTaskAddRequest;
import com.touchbiz.common.entity.result.Result;

import io.swagger.annotations.ApiOperation;

import java.io.Serializable;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = ServiceNameConstants.OFF_LINE)
public interface ScheduledTaskApi extends Serializable {

    String TEMPORARY_BASE_URL = "/api/v2/temporary/scheduledTask";

    /**
     * Shares its path with update, so only the POST verb tells the two calls apart.
     */
    @PostMapping(TEMPORARY_BASE_URL)
    @ApiOperation(value = "修改定时任务", tags = "V4.0", notes = "修改定时任务")
    Result add(@RequestBody ScheduledTaskAddRequest request);

    @PutMapping(TEMPORARY_BASE_URL)
    @ApiOperation(value = "修改定时任务", tags = "V4.0", notes = "修改定时任务")
    Result update(@RequestBody ScheduledTaskAddRequest request);

    /**
     * Resume and pause are plain GETs, and the id in the path picks the task.
     */
    @GetMapping(TEMPORARY_BASE_URL + "/resume/{id}")
    @ApiOperation(value = "开启", tags = "V4.0", notes = "开启定时任务")
    Result resumeJob(@PathVariable Long id);

    @GetMapping(TEMPORARY_BASE_URL + "/pause/{id}")
    @ApiOperation(value = "关闭定时任务", tags = "V4.0", notes = "关闭定时任务")
    Result pauseJob(@PathVariable Long id);

    @DeleteMapping(TEMPORARY_BASE_URL + "/{id}")
    @ApiOperation(value = "删除", tags = "V4.0", notes = "修改定时任务")
    Result delete(@PathVariable Long id);
}
