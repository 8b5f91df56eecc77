package com.garrilia.client.stub;

import com.garrilia.client.api.dto.request.ScheduledTaskAddRequest;
import com.touchbiz.common.entity.result.Result;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import javax.validation.Valid;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.UnaryOperator;

/**
 * Stand-in for client-offLine, the scheduled-task service: keeps the tasks in memory.
 */
@RestController
@RequestMapping("/api/v2/temporary/scheduledTask")
public class ScheduledTaskStub {

    private final Map<Long, ScheduledTaskAddRequest> tasks = new ConcurrentHashMap<>();

    private final AtomicLong nextId = new AtomicLong();

    @PostMapping
    public Result<ScheduledTaskAddRequest> add(@Valid @RequestBody ScheduledTaskAddRequest request) {
        request.setId(nextId.incrementAndGet());
        tasks.put(request.getId(), request);
        return Result.success(request);
    }

    @PutMapping
    public Result<ScheduledTaskAddRequest> update(@Valid @RequestBody ScheduledTaskAddRequest request) {
        return answer(request.getId(), task -> {
            tasks.put(task.getId(), request);
            return request;
        });
    }

    @GetMapping("/resume/{id}")
    public Result<ScheduledTaskAddRequest> resumeJob(@PathVariable Long id) {
        return setStatus(id, 0);
    }

    @GetMapping("/pause/{id}")
    public Result<ScheduledTaskAddRequest> pauseJob(@PathVariable Long id) {
        return setStatus(id, -1);
    }

    @DeleteMapping("/{id}")
    public Result<ScheduledTaskAddRequest> delete(@PathVariable Long id) {
        return answer(id, task -> tasks.remove(id));
    }

    private Result<ScheduledTaskAddRequest> setStatus(Long id, int status) {
        return answer(id, task -> {
            task.setStatus(status);
            return task;
        });
    }

    private Result<ScheduledTaskAddRequest> answer(Long id, UnaryOperator<ScheduledTaskAddRequest> action) {
        ScheduledTaskAddRequest task = id == null ? null : tasks.get(id);
        return task == null ? Result.fail("no scheduled task " + id) : Result.success(action.apply(task));
    }
}
