'use strict';
// Stands in for the app's backend server (the HTTP API the app reaches under TopConfig.BASE_URL),
// which cannot be had. Node.js built-ins only. It answers POST /api/<path> for every path the app
// calls (JSON, form or multipart bodies) with the envelope {code, msg, data}, doing the work on its
// own data: seed.json loaded into memory at start, changed by the calls, lost at exit.
//   PORT (default 8080) on 127.0.0.1; prints "listening <port>" when ready.
//   GET /files/<name>          the seed images (files/) and, under uploads/, the uploaded files
//   GET /sms/<mobile>          the last code login/sendCode made for that mobile (the SMS stand-in)
//   POST /api/admin/loading    {backgroundImage}: the operator's setting of the splash image or video
// Image fields hold "/files/..." and are answered as absolute URLs built from the request's Host.
const http = require('http');
const fs = require('fs');
const os = require('os');
const path = require('path');
const crypto = require('crypto');
const querystring = require('querystring');

const PORT = Number(process.env.PORT) || 8080;
const FILES = path.join(__dirname, 'files');
const UPLOADS = fs.mkdtempSync(path.join(os.tmpdir(), 'south-uploads-'));
const db = JSON.parse(fs.readFileSync(path.join(__dirname, 'seed.json'), 'utf8'));
db.browse = [];
db.feedbacks = [];
const marks = new Set(db.marks); // "<userId>|<kind>|<id>": like:scenic, collect:hotel, follow, join, read …
const tokens = new Map();        // token -> user id
const codes = new Map();         // mobile -> {code, at} until used
const lastSms = new Map();       // mobile -> last code sent, for GET /sms/<mobile>

// ---------- helpers ----------
class Biz extends Error {
    constructor(code, msg) { super(msg); this.code = code; }
}
const fail = (code, msg) => { throw new Biz(code, msg); };
const s = v => (v === undefined || v === null ? '' : String(v));
const ids = v => (Array.isArray(v) ? v : s(v).split(',')).map(x => s(x).trim()).filter(Boolean);
const overlap = (have, want) => want.length === 0 || ids(have).some(x => want.includes(x));
const within = (v, want) => want.length === 0 || want.includes(s(v));
const pad = n => String(n).padStart(2, '0');
const now = () => {
    const d = new Date();
    return `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())} ${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`;
};
const nextId = list => list.reduce((m, x) => Math.max(m, x.id), 0) + 1;
// A user id is handed out once only: a deleted account's id (and what still names it) goes to nobody.
let lastUserId = nextId(db.users) - 1;
const newest = (a, b) => (a.createTime < b.createTime ? 1 : a.createTime > b.createTime ? -1 : b.id - a.id);
const byDesc = f => (a, b) => f(b) - f(a);
const names = (list, v) => ids(v).map(id => (list.find(l => String(l.id) === id) || {}).name).filter(Boolean);
const dict = list => list.map(l => ({ dictLabel: l.name, dictValue: String(l.id) }));
const pairs = list => list.map(([dictLabel, dictValue]) => ({ dictLabel, dictValue }));
const html = text => `<p>${text}</p>`;

function need(c, ...keys) {
    for (const k of keys) if (s(c.body[k]) === '') fail(400, `缺少参数${k}`);
    return keys.map(k => c.body[k]);
}
function byId(list, id, what) {
    const x = list.find(e => String(e.id) === s(id));
    return x || fail(404, `${what}不存在`);
}
function page(c, list, bean, key = 'pageNo') {
    const no = Math.max(1, parseInt(c.body[key]) || 1);
    const size = parseInt(c.body.pageSize) > 0 ? parseInt(c.body.pageSize) : 10;
    return { total: list.length, list: list.slice((no - 1) * size, no * size).map(x => bean(c, x)) };
}

// distance in km between a point and an item with lat/lng, null when either is unknown
function point(lat, lng) {
    const a = parseFloat(lat), b = parseFloat(lng);
    return isFinite(a) && isFinite(b) ? { lat: a, lng: b } : null;
}
function km(p, x) {
    const q = x && point(x.lat, x.lng);
    if (!p || !q) return null;
    const r = Math.PI / 180;
    const h = Math.sin((q.lat - p.lat) * r / 2) ** 2 + Math.cos(p.lat * r) * Math.cos(q.lat * r) * Math.sin((q.lng - p.lng) * r / 2) ** 2;
    return 12742 * Math.asin(Math.sqrt(h));
}
const distance = (c, x) => {
    const d = km(c.here, x);
    return d === null ? null : d < 1 ? `${Math.round(d * 1000)}m` : `${d.toFixed(1)}km`;
};
// Keeps items within maxKm of the caller (when both are known) and orders them by the rank code of
// the selection lists: 1 nearest, 2 most liked, 3 best rated, 4 cheapest, 5 dearest.
const RANKS = [['距离最近', '1'], ['人气最高', '2'], ['评分最高', '3'], ['价格最低', '4'], ['价格最高', '5']];
const DISTANCES = [['1公里内', '1'], ['3公里内', '3'], ['5公里内', '5'], ['10公里内', '10']];
function rank(c, list, maxKm, order, price) {
    let out = list.map(x => ({ x, d: km(c.here, x) }));
    if (s(maxKm) !== '' && c.here) out = out.filter(e => e.d !== null && e.d <= parseFloat(maxKm));
    const key = {
        1: e => (e.d === null ? Infinity : e.d), 2: e => -e.x.likeCount, 3: e => -parseFloat(e.x.starScore),
        4: e => e.x[price], 5: e => -e.x[price],
    }[s(order)];
    if (key) out.sort((a, b) => key(a) - key(b));
    return out.map(e => e.x);
}
const nearest = (center, list, skipSelf) => list
    .map(x => ({ x, d: km(center, x) })).filter(e => e.d !== null && !(skipSelf && e.d < 0.01))
    .sort((a, b) => a.d - b.d).map(e => e.x);

// per-user marks: likes, collections, follows, circle membership, read messages
const has = (c, kind, id) => !!c.user && marks.has(`${c.user.id}|${kind}|${id}`);
const flag = (c, kind, id) => (has(c, kind, id) ? '1' : '0');
const marked = (kind, pick) => [...marks].map(k => k.split('|')).filter(([u, k, id]) => k === kind && pick(u, id));
const markedIds = (uid, kind) => marked(kind, u => u === String(uid)).map(m => m[2]).reverse(); // latest first
const countOf = (kind, id) => marked(kind, (u, i) => i === String(id)).length;
function toggle(c, kind, item, on, countKey) {
    const k = `${c.user.id}|${kind}|${item.id}`;
    if (on === marks.has(k)) return false;
    if (on) marks.add(k); else marks.delete(k);
    if (countKey) item[countKey] = Math.max(0, (item[countKey] || 0) + (on ? 1 : -1));
    return true;
}
const userOf = id => db.users.find(u => u.id === Number(id)) ||
    { id: Number(id) || 0, nickName: '已注销用户', avatarImage: '/files/avatar0.png', signature: '' };
function notify(c, toUserId, state, title, content, keyType, keyId) {
    if (Number(toUserId) === c.user.id) return;
    db.messages.push({ id: nextId(db.messages), userId: Number(toUserId), state, title: `${c.user.nickName} ${title}`, content, keyType, keyId, createTime: now() });
}
const month = () => new Date().getMonth() + 1;
const currentSeason = () => String([4, 4, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4][month() - 1]);

// ---------- beans (field names as the app's bean classes read them) ----------
const comments = (kind, targetId) => db.comments.filter(m => m.kind === kind && m.targetId === Number(targetId)).sort(newest);
const replies = (kind, commentId) => db.replies.filter(r => r.kind === kind && r.commentId === Number(commentId));

const scenic = (c, x, full) => ({
    ...x, province: '广东省', city: '深圳市', distance: distance(c, x), grade: x.scenicGrade,
    isLike: flag(c, 'like:scenic', x.id), isCollect: flag(c, 'collect:scenic', x.id), isPrice: x.ticketPrice > 0 ? '1' : '0',
    labelName: names(db.labels.scenic, x.labelIds), labelList: names(db.labels.scenic, x.labelIds),
    backImage: `${x.scenicImage},/files/grey.png`, shareImage: x.scenicImage, videoImage: x.videoImage || null, videoUrl: x.videoUrl || null,
    startBusinessTime: '08:00:00', endBusinessTime: '22:00:00', telephone: `0755-2650${pad(x.id)}`, mobileList: x.mobileList || [`0755-2650${pad(x.id)}`],
    notice: '请文明游览，注意安全。', priceContent: html(x.ticketPrice > 0 ? `门票${x.ticketPrice}元/人` : '免费开放'),
    scenicGuide: html(`${x.address}，可乘地铁或公交到达。`), story: html(x.summary), content: x.summary,
    commentCount: comments('scenic', x.id).length,
    scenicComments: full ? comments('scenic', x.id).slice(0, 2).map(m => comment(c, m)) : null, services: full ? db.services : null,
});
const hotel = (c, x, full) => ({
    ...x, province: '广东省', city: '深圳市', distance: distance(c, x), labelNames: names(db.labels.hotel, x.labelIds),
    isLike: flag(c, 'like:hotel', x.id), isCollect: flag(c, 'collect:hotel', x.id), beginTime: '14:00:00', overTime: '12:00:00',
    videoImage: null, videoUrl: null, backgroundImage: `${x.coverImage},/files/grey.png`, introduce: html(x.shortIntroduce),
    mobileList: [x.mobile], commentCount: comments('hotel', x.id).length,
    banners: full ? [x.coverImage, '/files/grey.png'].map((img, i) =>
        ({ id: i + 1, title: x.hotelName, content: null, coverImage: img, keyType: '0', linkAddress: null, linkUrl: null, keyId: null })) : null,
    rooms: full ? db.rooms.filter(r => r.hotelId === x.id).slice(0, 3) : null,
    comments: full ? comments('hotel', x.id).slice(0, 2).map(m => comment(c, m)) : null, services: full ? db.services : null,
});
const foodsOf = id => db.foods.filter(f => f.restaurantId === Number(id));
const restaurant = (c, x, full) => ({
    ...x, city: '深圳市', distance: distance(c, x), labelNames: names(db.labels.restaurant, x.labelIds),
    isLike: flag(c, 'like:restaurant', x.id), isCollect: flag(c, 'collect:restaurant', x.id),
    commentCount: comments('restaurant', x.id).length, southRestaurantFoodList: foodsOf(x.id).slice(0, 3),
    bannerImage: `${x.restaurantImage},/files/yellow.png`, videoUrl: null, videoImage: null, mobileList: [x.mobile],
    restaurantFoods: full ? foodsOf(x.id) : null, serviceList: full ? db.services : null,
    restaurantComments: full ? comments('restaurant', x.id).slice(0, 2).map(m => comment(c, m)) : null,
});
const goods = (c, x, full) => ({
    ...x, isLike: flag(c, 'like:goods', x.id), isCollect: flag(c, 'collect:goods', x.id), content: html(x.summary),
    videoUrl: null, videoImage: null, bannerImage: `${x.coverImage},/files/green.png`, service: '七天无理由退换',
    commentCount: comments('goods', x.id).length, linkUrl: null, mobileList: [x.mobile],
    goods: full ? db.goods.filter(g => g.id !== x.id && g.categoryId === x.categoryId).map(g => goods(c, g)) : null,
    comments: full ? comments('goods', x.id).slice(0, 2).map(m => comment(c, m)) : null,
});
const guide = (c, x, full) => {
    const u = userOf(x.userId);
    return {
        ...x, labelNames: names(db.labels.guide, x.labelIds), commentCount: comments('guide', x.id).length,
        bannerImage: x.coverImage, avatarImage: u.avatarImage, nickName: u.nickName, content: html(x.title),
        isLike: flag(c, 'like:guide', x.id), isCollect: flag(c, 'collect:guide', x.id), isFollow: flag(c, 'follow', x.userId),
        places: x.places.map(id => byId(db.sceneries, id, '景区'))
            .map(p => ({ id: p.id, coverImage: p.scenicImage, placeName: p.scenicName, placeType: '景区', level: p.scenicGrade })),
        comments: full ? comments('guide', x.id).slice(0, 2).map(m => comment(c, m)) : null, videoImage: null, videoUrl: null,
    };
};
const develop = kind => (c, x) => ({
    ...x, isLike: flag(c, `like:${kind}`, x.id), isCollect: flag(c, `collect:${kind}`, x.id), content: html(x.summary),
    commentCount: 0, comments: [], recommendList: x.goodsIds.map(id => goods(c, byId(db.goods, id, '商品'))),
    bannerImages: x.coverImage, videoUrl: null, videoImage: null,
});
const culture = (c, x) => ({ ...x, isLike: '0', content: html(x.summary), bannerImages: x.coverImage, videoUrl: null, videoImage: null });
const spring = (c, x) => ({ ...x, distance: distance(c, x), bannerImages: x.springImage, videoUrl: null, videoImage: null });
const comment = (c, m) => {
    const u = userOf(m.userId);
    return {
        id: m.id, userId: m.userId, content: m.content, commentType: m.commentType, starLevel: s(m.starLevel),
        imageVideoUrl: m.imageVideoUrl || null, commentImage: m.imageVideoUrl || null, createTime: m.createTime, releaseTime: m.createTime,
        nickName: u.nickName, userName: u.nickName, userNikName: u.nickName,
        avatar: u.avatarImage, userAvatar: u.avatarImage, avatarImage: u.avatarImage, userTotal: u.avatarImage,
        likeCount: s(m.likeCount), commentCount: s(replies(m.kind, m.id).length), isLike: flag(c, `like:${m.kind}Comment`, m.id),
    };
};
const reply = (c, r) => {
    const u = userOf(r.userId), parent = r.parentId && db.replies.find(p => p.id === r.parentId);
    const parentName = parent ? userOf(parent.userId).nickName : null;
    return {
        id: r.id, content: r.content, avatarImage: u.avatarImage, nickName: u.nickName, userName: u.nickName,
        isReply: parent ? '1' : '0', parentName, replyName: parentName, createTime: r.createTime, releaseTime: r.createTime,
    };
};
const blog = (c, b) => {
    const u = userOf(b.userId);
    return {
        ...b, avatarImage: u.avatarImage, nickName: u.nickName, title: b.content.slice(0, 20), imageVideoUrl: b.imageVideoUrl || null,
        commentCount: db.blogComments.filter(m => m.vlogId === b.id).length, releaseTime: b.createTime,
        isFollow: flag(c, 'follow', b.userId), isLike: flag(c, 'like:vlog', b.id),
    };
};
const shortComment = (c, m) => {
    const u = userOf(m.userId);
    return { id: m.id, userId: m.userId, content: m.content, createTime: m.createTime, likeCount: m.likeCount, nickName: u.nickName, avatarImage: u.avatarImage };
};
const circle = (c, x) => {
    const latest = db.topics.filter(t => t.circleId === x.id).sort(newest)[0];
    return { ...x, memberCount: countOf('join', x.id), isFollow: flag(c, 'join', x.id), topicContent: latest ? latest.content : '' };
};
const topic = (c, t) => {
    const u = userOf(t.userId);
    return {
        ...t, userId: String(t.userId), nickName: u.nickName, avatarImage: u.avatarImage, imageVideoUrl: t.imageVideoUrl || null,
        isLike: flag(c, 'like:topic', t.id), isCollect: flag(c, 'collect:topic', t.id), isFollow: flag(c, 'follow', t.userId),
        commentCount: db.topicComments.filter(m => m.topicId === t.id).length,
    };
};
const member = (c, u) => ({ id: u.id, avatarImage: u.avatarImage, nickName: u.nickName, signature: u.signature, isFollow: flag(c, 'follow', u.id) });
const traveler = (c, u) => ({ id: u.id, avatarImage: u.avatarImage, nickName: u.nickName });
const userBean = u => ({
    id: u.id, avatarImage: u.avatarImage, nickName: u.nickName, gender: u.gender, signature: u.signature,
    province: u.province, city: u.city, district: u.district,
    circleCount: markedIds(u.id, 'join').length, followCount: markedIds(u.id, 'follow').length, fansCount: countOf('follow', u.id),
    likeCount: [...db.blogs, ...db.topics].filter(x => x.userId === u.id).reduce((n, x) => n + x.likeCount, 0),
});
const selectionType = x => {
    const name = x.name || x.categoryName;
    return { id: x.id, title: name, categoryName: name, labelName: name, seasonType: '', checked: false };
};
const banners = place => db.banners.filter(b => b.place === place)
    .map(b => ({ content: null, linkAddress: b.linkUrl || null, linkUrl: null, keyId: null, ...b }));

const TABLES = { scenic: 'sceneries', hotel: 'hotels', restaurant: 'restaurants', goods: 'goods', guide: 'guides' };
const BEANS = { scenic, hotel, restaurant, goods, guide };
const COLLECT_COUNT = { restaurant: 'collectionCount' };

// browse history: hotel "1", scenic "2", restaurant "3" (MyHistoryBean.keyId)
const HISTORY = { 1: 'hotel', 2: 'scenic', 3: 'restaurant' };
function browsed(c, keyId, item) {
    item.browseCount = (item.browseCount || 0) + 1;
    if (!c.user) return;
    db.browse = db.browse.filter(h => !(h.userId === c.user.id && h.keyId === keyId && h.valueId === item.id));
    db.browse.push({ id: nextId(db.browse), userId: c.user.id, keyId, valueId: item.id });
}
const history = (c, h) => {
    const kind = HISTORY[h.keyId], x = byId(db[TABLES[kind]], h.valueId, '数据'), view = BEANS[kind](c, x);
    return {
        id: h.id, valueId: x.id, keyId: h.keyId, name: x.scenicName || x.hotelName || x.restaurantName,
        level: x.scenicGrade || (x.starLevel ? `${x.starLevel}星` : null), labels: view.labelName || view.labelNames,
        image: x.scenicImage || x.coverImage || x.restaurantImage, isCollect: view.isCollect, distance: view.distance,
    };
};

// ---------- endpoints ----------
const api = {};
const open = (p, fn) => { api[p] = { fn }; };
const priv = (p, fn) => { api[p] = { fn, login: true }; };

// banners and filter lists
for (const [p, place] of Object.entries({
    'goods/bannerList': 'goods', 'high/bannerList': 'high', 'hotel/bannerList': 'hotel', 'mountain/bannerList': 'mountain',
    'restaurant/bannerList': 'restaurant', 'scenery/bannerList': 'scenery', 'scenic/bannerList': 'scenic',
    'season/bannerList': 'season', 'season/springBannerList': 'season/spring', 'season/summerBannerList': 'season/summer',
    'season/autumnBannerList': 'season/autumn', 'season/winterBannerList': 'season/winter', 'spring/bannerList': 'spring',
    'story/bannerList': 'story',
})) open(p, () => banners(place));
const scenicSelection = () => ({
    travelLabels: dict(db.labels.scenic), sortLabels: pairs(RANKS), distanceLabels: pairs(DISTANCES),
    starLabels: pairs([['5A景区', '5A'], ['4A景区', '4A'], ['3A景区', '3A']]),
    seasonLabels: db.seasons.map(x => ({ dictLabel: x.title, dictValue: x.seasonType })),
});
['scenic/selection', 'high/selection', 'season/selection'].forEach(p => open(p, scenicSelection));
open('hotel/selection', () => ({
    distanceLabels: pairs(DISTANCES), categoryLabels: pairs([['五星级', '5'], ['四星级', '4'], ['三星级', '3']]), sortLabels: pairs(RANKS), labelLabels: dict(db.labels.hotel),
}));
open('restaurant/selection', () => ({
    distanceList: pairs(DISTANCES), categoryList: dict(db.categories.restaurant), sortListList: pairs(RANKS.slice(0, 3)), labelList: dict(db.labels.restaurant),
}));
open('goods/selection', () => ({ sortLabels: pairs([RANKS[1], RANKS[3], RANKS[4]]), categoryLabels: dict(db.categories.goods), labelLabels: dict(db.streets) }));
open('spring/selection', () => ({ distanceLabels: pairs(DISTANCES), streetLabels: dict(db.streets) }));
open('navigation/selectScenic', () => ({
    hotelLabels: db.labels.hotel.map(selectionType), restaurantLabels: db.labels.restaurant.map(selectionType), scenicLabels: db.labels.scenic.map(selectionType),
}));

// home, splash, texts
open('home/loading', () => db.home.loading);
open('admin/loading', c => (db.home.loading = { backgroundImage: need(c, 'backgroundImage')[0] }));
open('home/privacyAndService', c => {
    const [type] = need(c, 'serviceType');
    const content = { 1: db.texts.service, 2: db.texts.privacy }[type] || fail(400, '协议类型错误');
    return { serviceType: s(type), content };
});
open('home/background', () => db.home.background);
open('home/index', c => ({
    homeChannels: db.home.channels, homeBannerList: banners('home'),
    backImage: '/files/blue.png', prograssImage: '/files/green.png', monthImage: db.seasons[Number(currentSeason()) - 1].image, month: month(),
    notices: db.home.notices, channels: db.home.channels, classifies: db.home.classifies, seasons: db.seasons,
    lifes: db.home.lifes, histories: db.home.histories, vr: banners('home')[0] || null,
}));
open('season/type', c => ({
    seasonIconList: db.seasons,
    seasonList: db.sceneries.filter(x => ids(x.seasonIds).includes(currentSeason())).sort(byDesc(x => x.likeCount)).slice(0, 5).map(x => scenic(c, x)),
}));
open('user/privacy', () => ({ aboutApplication: db.texts.about, privacy: db.texts.privacy }));
open('common/uploadInfo', () => db.texts.upload);
open('allusion/notice', () => db.texts.personNotice);
open('scenery/activityMain', () => db.texts.activity);
open('scenery/type', () => ({ sceneries: db.viewTypes.map(selectionType) }));
open('scenery/index', () => ({ sceneries: db.viewTypes.map(selectionType), banners: banners('scenery'), ...db.texts.viewIndex }));
open('story/background', () => db.stories);
open('spring/prefaceImage', () => ({ prefaceImage: db.texts.springPreface.image }));
open('spring/prefaceText', () => {
    const p = db.texts.springPreface;
    return {
        id: 0, springName: p.title, title: p.title, content: p.content, position: '', springImage: p.image, bannerImages: p.image,
        distance: null, lat: null, lng: null, videoUrl: null, videoImage: null,
    };
});
const guideCategories = c => db.guideCategories.map(g => ({
    ...g, guides: db.guides.filter(x => x.categoryId === g.id).slice(0, 4).map(x => guide(c, x)), labels: dict(db.labels.guide),
}));
open('guide/categoryList', guideCategories);
open('guide/index', c => ({ guideCategory: guideCategories(c), backGroundImage: db.texts.guideIndex }));
open('progress/categoryList', () => db.villageTypes.map(v => ({ ...v, guides: [], labels: null })));
open('mountain/index', c => {
    const hot = list => [...list].sort(byDesc(x => x.likeCount));
    return {
        plays: hot(db.sceneries).slice(0, 3).map(x => scenic(c, x)), eats: hot(db.restaurants).slice(0, 3).map(x => restaurant(c, x)),
        hotels: hot(db.hotels).slice(0, 3).map(x => hotel(c, x)), buys: hot(db.goods).slice(0, 6).map(x => goods(c, x)),
        seasons: db.sceneries.filter(x => ids(x.seasonIds).includes(currentSeason())).slice(0, 5).map(x => scenic(c, x)),
        scenics: [...db.sceneries].sort(byDesc(x => x.starScore)).slice(0, 5).map(x => scenic(c, x)),
    };
});
open('goods/specialPage', c => {
    const tagged = tag => db.goods.filter(g => ids(g.tags).includes(tag)).map(g => goods(c, g));
    return { seckills: tagged('seckill'), recommends: tagged('recommend'), prograsses: tagged('progress'), banners: banners('goods'), progressImage: db.texts.specialImage };
});
open('common/getWeather', c => {
    need(c, 'lat', 'lng');
    const spot = nearest(c.here, [...db.sceneries, ...db.hotels, ...db.restaurants])[0];
    const day = new Date().getDate(), temperature = [16, 17, 20, 24, 27, 29, 29, 29, 28, 25, 21, 17][month() - 1] + day % 3;
    return { city: '深圳市', district: spot ? spot.district : '南山区', temperature: String(temperature), weather: ['晴', '多云', '阴', '小雨'][day % 4] };
});
open('common/getLocation', c => {
    const kw = s(c.body.keyword);
    const places = [
        ...db.sceneries.map(x => [x.scenicName, x.address, x]), ...db.hotels.map(x => [x.hotelName, x.address, x]),
        ...db.restaurants.map(x => [x.restaurantName, x.address, x]), ...db.springs.map(x => [x.springName, x.position, { ...x, district: '南山区' }]),
    ].filter(([name, address]) => !kw || name.includes(kw) || address.includes(kw))
        .map(([name, address, x]) => ({ name, address, province: '广东省', city: '深圳市', district: x.district, lat: parseFloat(x.lat), lng: parseFloat(x.lng) }));
    return page(c, c.here ? nearest(c.here, places) : places, (c, x) => x);
});

// scenery lists: scenic/page (type screen, search), high/page, season/page, scenery/page (views)
function sceneries(c, base) {
    const b = c.body, labels = [...ids(b.travelLabelIds), ...ids(b.labelIdList)];
    const list = base.filter(x => (!b.scenicName || x.scenicName.includes(b.scenicName)) &&
        overlap(x.labelIds, labels) && overlap(x.seasonIds, ids(b.seasonIds)) && within(x.scenicGrade, ids(b.scenicGrade)) &&
        within(x.streetId, ids(b.streetId)) && within(x.viewType, ids(b.sceneryIds)) &&
        (s(b.isFree) === '' || (s(b.isFree) === '1') === (x.ticketPrice === 0)) &&
        (s(b.minPrice) === '' || x.ticketPrice >= Number(b.minPrice)) && (s(b.maxPrice) === '' || x.ticketPrice <= Number(b.maxPrice)));
    return page(c, rank(c, list, b.position, b.unionRanking, 'ticketPrice'), scenic);
}
open('scenic/page', c => sceneries(c, db.sceneries));
open('season/page', c => sceneries(c, db.sceneries));
open('scenery/page', c => sceneries(c, db.sceneries));
open('high/page', c => sceneries(c, [...db.sceneries].sort(byDesc(x => x.starScore))));
open('navigation/myWanted', c => page(c, [...db.sceneries].sort(byDesc(x => x.collectCount)), scenic));

open('hotel/page', c => {
    const b = c.body;
    const list = db.hotels.filter(x => (!b.hotelName || x.hotelName.includes(b.hotelName)) && within(x.hotelType, ids(b.hotelType)) &&
        within(x.starLevel, ids(b.starLevel)) && overlap(x.labelIds, ids(b.labelIds)) && within(x.streetId, ids(b.streetId)));
    return page(c, rank(c, list, b.hotelDistance, b.hotelRanking, 'floorPrice'), hotel);
});
open('restaurant/page', c => {
    const b = c.body;
    const list = db.restaurants.filter(x => (!b.restaurantName || x.restaurantName.includes(b.restaurantName)) &&
        within(x.categoryId, ids(b.categoryId)) && overlap(x.labelIds, ids(b.labelIds)) && within(x.streetId, ids(b.streetId)));
    return page(c, rank(c, list, b.scenicDistance, b.scenicRanking), restaurant);
});
open('goods/page', c => {
    const b = c.body;
    const list = db.goods.filter(x => (!b.goodsName || x.goodsName.includes(b.goodsName)) &&
        within(x.categoryId, ids(b.categoryId)) && within(x.streetId, ids(b.streetId)));
    return page(c, rank(c, list, null, b.goodsRanking, 'price'), goods);
});
open('spring/page', c => {
    const b = c.body;
    const list = db.springs.filter(x => (!b.springName || x.springName.includes(b.springName)) && within(x.streetId, ids(b.streetId)));
    return page(c, rank(c, list, b.position, '1'), spring);
});
open('guide/page', c => page(c, db.guides.filter(x => within(x.categoryId, ids(c.body.categoryId)) &&
    overlap(x.labelIds, ids(c.body.labelIds))).sort(newest), guide));
open('progress/page', c => page(c, db.develops.filter(x => within(x.categoryId, ids(c.body.categoryId)) &&
    (!c.body.title || x.title.includes(c.body.title))).sort(newest), develop('progress')));
open('change/page', c => page(c, db.changes.filter(x => !c.body.title || x.title.includes(c.body.title)).sort(newest), develop('change')));
open('hotel/roomPage', c => page(c, db.rooms.filter(r => r.hotelId === byId(db.hotels, need(c, 'hotelId')[0], '酒店').id), (c, r) => r));
open('restaurant/foodPage', c => page(c, foodsOf(byId(db.restaurants, need(c, 'restaurantId')[0], '餐厅').id), (c, f) => f));

// details (a detail view counts as a browse and goes into the caller's history)
open('scenic/detail', c => { const x = byId(db.sceneries, need(c, 'id')[0], '景区'); browsed(c, '2', x); return scenic(c, x, true); });
open('hotel/detail', c => { const x = byId(db.hotels, need(c, 'id')[0], '酒店'); browsed(c, '1', x); return hotel(c, x, true); });
open('restaurant/info', c => { const x = byId(db.restaurants, need(c, 'id')[0], '餐厅'); browsed(c, '3', x); return restaurant(c, x, true); });
open('goods/info', c => goods(c, byId(db.goods, need(c, 'id')[0], '商品'), true));
open('guide/info', c => { const x = byId(db.guides, need(c, 'id')[0], '攻略'); x.seeCount++; return guide(c, x, true); });
open('progress/info', c => develop('progress')(c, byId(db.develops, need(c, 'id')[0], '文章')));
open('change/info', c => develop('change')(c, byId(db.changes, need(c, 'id')[0], '文章')));
open('spring/info', c => spring(c, byId(db.springs, need(c, 'id')[0], '踏青点')));
for (const kind of ['allusion', 'history', 'folk', 'master', 'red']) {
    open(`${kind}/page`, c => page(c, db.cultures.filter(x => x.kind === kind), culture));
    open(`${kind}/info`, c => culture(c, byId(db.cultures.filter(x => x.kind === kind), need(c, 'id')[0], '内容')));
}

// around a place (lat/lng), distance shown from the caller (myLat/myLng)
for (const [p, kind] of [['scenic/aroundScenic', 'scenic'], ['scenery/aroundScenic', 'scenic'], ['hotel/recommend', 'hotel'], ['restaurant/recommend', 'restaurant']]) {
    open(p, c => {
        const [lat, lng] = need(c, 'lat', 'lng');
        c.here = point(c.body.myLat, c.body.myLng);
        return nearest(point(lat, lng), db[TABLES[kind]], true).slice(0, 4).map(x => BEANS[kind](c, x));
    });
}

// route planner: the chosen scenery (id) or the caller is the centre; label ids narrow each list
const naviLists = c => {
    const b = c.body;
    return {
        scenic: db.sceneries.filter(x => overlap(x.labelIds, ids(b.scenicLabelIds))),
        hotel: db.hotels.filter(x => overlap(x.labelIds, ids(b.hotelLabelIds))),
        restaurant: db.restaurants.filter(x => overlap(x.labelIds, ids(b.restaurantLabelIds))),
    };
};
open('navigation/recommendation', c => {
    const chosen = db.sceneries.find(x => String(x.id) === s(c.body.id));
    const center = chosen ? point(chosen.lat, chosen.lng) : c.here, l = naviLists(c);
    const top = (list, bean) => (center ? nearest(center, list) : list).slice(0, 3).map(x => bean(c, x));
    return { scenicResponseList: top(l.scenic, scenic), hotelResponseList: top(l.hotel, hotel), restaurantList: top(l.restaurant, restaurant) };
});
for (const kind of ['scenic', 'hotel', 'restaurant']) {
    open(`navigation/${kind}/more`, c => page(c, rank(c, naviLists(c)[kind], null, '1'), BEANS[kind], 'pageNum'));
}

// like / collect: clickType 1 like, 2 collect, 3 unlike, 4 uncollect
for (const [p, kind, idKey] of [['scenic/likeAndCollect', 'scenic', 'id'], ['hotel/likeAndCollect', 'hotel', 'hotelId'],
    ['restaurant/likeAddCollect', 'restaurant', 'restaurantId'], ['goods/likeAndCollect', 'goods', 'goodsId'], ['guide/likeAndCollect', 'guide', 'id']]) {
    priv(p, c => {
        const [id, type] = need(c, idKey, 'clickType');
        const x = byId(db[TABLES[kind]], id, '数据');
        if (!['1', '2', '3', '4'].includes(s(type))) fail(400, '操作类型错误');
        const act = s(type) === '1' || s(type) === '3' ? 'like' : 'collect';
        toggle(c, `${act}:${kind}`, x, ['1', '2'].includes(s(type)), act === 'like' ? 'likeCount' : COLLECT_COUNT[kind] || 'collectCount');
        const view = BEANS[kind](c, x);
        return { isLike: view.isLike, isCollect: view.isCollect, likeCount: x.likeCount, collectCount: x[COLLECT_COUNT[kind] || 'collectCount'] };
    });
}

// comments on scenic / hotel / restaurant / goods / guide, their likes and replies
for (const [kind, addPath, addKey, likePath, likeIdKey, likeKey, listKey, replyPath, repliesPath] of [
    ['scenic', 'addComment', 'scenicId', 'commentLike', 'id', 'clickType', 'id', 'replyComment', 'secondPage'],
    ['hotel', 'addComment', 'hotelId', 'commentLike', 'commentId', 'likeStatus', 'hotelId', 'replyComment', 'replyPage'],
    ['restaurant', 'addComment', 'restaurantId', 'commentLike', 'commentId', 'likeStatus', 'restaurantId', 'replyComment', 'replyPage'],
    ['goods', 'addComment', 'goodsId', 'likeComment', 'commentId', 'likeStatus', 'goodsId', 'replyComment', 'replyPage'],
    ['guide', 'comment', 'guideId', 'commentLike', 'commentId', 'likeStatus', 'guideId', 'reply', 'replyPage'],
]) {
    const target = id => byId(db[TABLES[kind]], id, '数据');
    const find = id => byId(db.comments.filter(m => m.kind === kind), id, '评论');
    priv(`${kind}/${addPath}`, c => {
        const [id, content] = need(c, addKey, 'content');
        const m = {
            id: nextId(db.comments), kind, targetId: target(id).id, userId: c.user.id, content: s(content),
            starLevel: Number(c.body.starLevel) || 5, commentType: s(c.body.commentType) || '1', imageVideoUrl: s(c.body.imageVideoUrl), createTime: now(), likeCount: 0,
        };
        db.comments.push(m);
        return { id: m.id };
    });
    // commentType: 1 all, 2 newest, 3 bad (two stars or fewer), 4 with pictures
    open(`${kind}/commentPage`, c => {
        const [id, type] = [need(c, listKey)[0], s(c.body.commentType)];
        const list = comments(kind, target(id).id).filter(m => (type !== '3' || m.starLevel <= 2) && (type !== '4' || m.imageVideoUrl));
        return page(c, type === '2' ? list : list.sort(byDesc(m => m.likeCount)), comment);
    });
    open(`${kind}/commentInfo`, c => comment(c, find(need(c, 'id')[0])));
    priv(`${kind}/${likePath}`, c => {
        const [id, status] = need(c, likeIdKey, likeKey);
        const m = find(id);
        if (!['1', '2'].includes(s(status))) fail(400, '操作类型错误');
        if (toggle(c, `like:${kind}Comment`, m, s(status) === '1', 'likeCount') && s(status) === '1') {
            notify(c, m.userId, '3', '赞了你的评论', m.content, '3', m.id);
        }
        return { isLike: flag(c, `like:${kind}Comment`, m.id), likeCount: m.likeCount };
    });
    priv(`${kind}/${replyPath}`, c => {
        const [id, content] = need(c, 'commentId', 'content');
        const m = find(id), parentId = s(c.body.parentId) ? byId(replies(kind, m.id), c.body.parentId, '回复').id : null;
        const r = { id: nextId(db.replies), kind, commentId: m.id, userId: c.user.id, content: s(content), parentId, createTime: now() };
        db.replies.push(r);
        notify(c, parentId ? db.replies.find(x => x.id === parentId).userId : m.userId, '2', '回复了你', r.content, '2', m.id);
        return { id: r.id };
    });
    open(`${kind}/${repliesPath}`, c => page(c, replies(kind, find(need(c, 'commentId')[0]).id), reply));
}

// the caller's own lists
for (const kind of ['scenic', 'hotel', 'restaurant', 'goods']) {
    priv(`collect/${kind}Page`, c => page(c, markedIds(c.user.id, `collect:${kind}`)
        .map(id => db[TABLES[kind]].find(x => String(x.id) === id)).filter(Boolean), BEANS[kind]));
    priv(`comment/${kind}Page`, c => page(c, db.comments.filter(m => m.kind === kind && m.userId === c.user.id).sort(newest), comment));
}
priv('browse/page', c => page(c, db.browse.filter(h => h.userId === c.user.id).reverse(), history));
priv('user/news', c => {
    const state = s(c.body.state);
    const list = db.messages.filter(m => (m.userId === 0 || m.userId === c.user.id) && (state === '' || state === '0' || m.state === state)).sort(newest);
    const out = page(c, list, (c, m) => ({ ...m, isRead: flag(c, 'read', m.id) }));
    out.list.forEach(m => marks.add(`${c.user.id}|read|${m.id}`)); // read once listed
    return out;
});
open('user/categories', c => [['景区', 'scenic'], ['酒店', 'hotel'], ['美食', 'restaurant'], ['特产', 'goods']]
    .map(([name, kind], i) => ({ id: i + 1, name, count: c.user ? markedIds(c.user.id, `collect:${kind}`).length : 0 })));

// login and account
const MOBILE = /^1\d{10}$/;
const byMobile = m => db.users.find(u => u.mobile === s(m));
function checkCode(mobile, code) {
    const e = codes.get(s(mobile));
    if (!e || e.code !== s(code) || Date.now() - e.at > 10 * 60 * 1000) fail(500, '验证码错误或已过期');
    codes.delete(s(mobile));
}
function issue(u) {
    const token = crypto.randomBytes(16).toString('hex');
    tokens.set(token, u.id);
    return { token, signKey: crypto.randomBytes(8).toString('hex') };
}
open('login/sendCode', c => {
    const [type, mobile] = need(c, 'sendType', 'mobile');
    if (!MOBILE.test(s(mobile))) fail(400, '手机号格式不正确');
    if (s(type) === '2' && !byMobile(mobile)) fail(500, '该手机号未注册');
    if (s(type) === '3' && byMobile(mobile)) fail(500, '该手机号已被绑定');
    const code = String(crypto.randomInt(1000, 1000000)); // 4 to 6 digits
    codes.set(s(mobile), { code, at: Date.now() });
    lastSms.set(s(mobile), code);
    console.log(`sms ${mobile} ${code}`);
    return { mobile: s(mobile) };
});
open('login/codeLogin', c => {
    const [code, mobile] = need(c, 'smsCode', 'mobile');
    checkCode(mobile, code);
    let u = byMobile(mobile);
    if (!u) {
        u = {
            id: ++lastUserId, mobile: s(mobile), password: '', nickName: `用户${s(mobile).slice(-4)}`, avatarImage: '/files/avatar0.png',
            gender: '', signature: '', province: '广东省', city: '深圳市', district: '南山区',
        };
        db.users.push(u);
    }
    return issue(u);
});
open('login/passwordLogin', c => {
    const [password, mobile] = need(c, 'password', 'mobile');
    const u = byMobile(mobile);
    if (!u || !u.password || u.password !== s(password)) fail(500, '手机号或密码错误');
    return issue(u);
});
open('login/forgetPassword', c => {
    const [code, mobile, password] = need(c, 'smsCode', 'mobile', 'password');
    const u = byMobile(mobile) || fail(500, '该手机号未注册');
    checkCode(mobile, code);
    u.password = s(password);
    return { mobile: u.mobile };
});
priv('login/updatePassword', c => {
    const [code, mobile, password] = need(c, 'smsCode', 'mobile', 'password');
    if (s(mobile) !== c.user.mobile) fail(500, '手机号与当前账号不一致');
    checkCode(mobile, code);
    c.user.password = s(password);
    return { mobile: c.user.mobile };
});
priv('login/changeMobile', c => {
    const [code, mobile] = need(c, 'smsCode', 'mobile');
    if (byMobile(mobile)) fail(500, '该手机号已被绑定');
    checkCode(mobile, code);
    c.user.mobile = s(mobile);
    return { mobile: c.user.mobile };
});
priv('user/info', c => userBean(c.user));
priv('user/update', c => {
    const b = c.body, u = c.user;
    need(c, 'nickName');
    if (s(b.mobile) && s(b.mobile) !== u.mobile && byMobile(b.mobile)) fail(500, '该手机号已被绑定');
    for (const k of ['nickName', 'avatarImage', 'gender', 'mobile', 'signature']) if (b[k] !== undefined && b[k] !== null) u[k] = s(b[k]);
    if (b.address !== undefined && b.address !== null) u.city = s(b.address);
    return userBean(u);
});
priv('user/un', c => {
    db.users = db.users.filter(u => u !== c.user);
    for (const [t, id] of tokens) if (id === c.user.id) tokens.delete(t);
    for (const k of marks) if (k.startsWith(`${c.user.id}|`)) marks.delete(k);
    return { id: c.user.id };
});
priv('user/addFeedBack', c => {
    const [content] = need(c, 'content');
    const f = { id: nextId(db.feedbacks), userId: c.user.id, content: s(content), questionImage: s(c.body.questionImage), createTime: now() };
    db.feedbacks.push(f);
    return { id: f.id };
});

// uploads: multipart part "file", stored in a temp folder and served under /files/uploads/
const EXT = { 'image/jpeg': '.jpg', 'image/png': '.png', 'image/gif': '.gif', 'image/webp': '.webp', 'video/mp4': '.mp4' };
const upload = fallback => c => {
    const f = c.files.file;
    if (!f || !f.data.length) fail(400, '请选择要上传的文件');
    const ext = path.extname(f.filename || '').toLowerCase().replace(/[^.a-z0-9]/g, '') || EXT[f.type] || fallback;
    const name = `${Date.now()}${crypto.randomBytes(3).toString('hex')}${ext}`;
    fs.writeFileSync(path.join(UPLOADS, name), f.data);
    return { fileName: name, url: `/files/uploads/${name}` };
};
priv('common/upload', upload('.jpg'));
priv('common/uploadVideo', upload('.mp4'));

// blogs: vlogType 1 log, 2 strategy; vlogStatus 1 newest, 2 hottest, 3 pinned first
const blogOrder = (list, status) => list.sort(status === '2' ? byDesc(b => b.likeCount * 2 + db.blogComments.filter(m => m.vlogId === b.id).length)
    : status === '3' ? (a, b) => (b.top ? 1 : 0) - (a.top ? 1 : 0) || newest(a, b) : newest);
open('vlog/page', c => page(c, blogOrder(db.blogs.filter(b => within(b.vlogType, ids(c.body.vlogType))), s(c.body.vlogStatus)), blog));
priv('vlog/userPage', c => page(c, db.blogs.filter(b => b.userId === c.user.id).sort(newest), blog));
open('vlog/detail', c => blog(c, byId(db.blogs, need(c, 'id')[0], '动态')));
open('vlog/hotFriendPage', c => page(c, [...db.users].sort(byDesc(u => countOf('follow', u.id))), traveler));
open('vlog/commentPage', c => page(c, db.blogComments.filter(m => m.vlogId === byId(db.blogs, need(c, 'vlogId')[0], '动态').id).sort(newest), shortComment));
priv('vlog/addComment', c => {
    const [id, content] = need(c, 'vlogId', 'content');
    const b = byId(db.blogs, id, '动态');
    const m = { id: nextId(db.blogComments), vlogId: b.id, userId: c.user.id, content: s(content), createTime: now(), likeCount: 0 };
    db.blogComments.push(m);
    notify(c, b.userId, '2', '评论了你的动态', m.content, '4', b.id);
    return { id: m.id };
});
// clickType 1 like, 2 unlike, 3 follow, 4 unfollow (concernedUserId)
priv('vlog/likeAndFollow', c => {
    const [id, type] = need(c, 'id', 'clickType');
    const b = byId(db.blogs, id, '动态');
    if (s(type) === '1' || s(type) === '2') {
        if (toggle(c, 'like:vlog', b, s(type) === '1', 'likeCount') && s(type) === '1') notify(c, b.userId, '3', '赞了你的动态', b.content, '4', b.id);
    } else if (s(type) === '3' || s(type) === '4') {
        const u = db.users.find(x => String(x.id) === s(need(c, 'concernedUserId')[0])) || fail(404, '用户不存在');
        if (u.id === c.user.id) fail(500, '不能关注自己');
        toggle(c, 'follow', u, s(type) === '3');
    } else fail(400, '操作类型错误');
    return { isLike: flag(c, 'like:vlog', b.id), isFollow: flag(c, 'follow', b.userId), likeCount: b.likeCount };
});
priv('vlog/release', c => {
    const [type, content] = need(c, 'vlogType', 'content');
    if (!['1', '2'].includes(s(type))) fail(400, '动态类型错误');
    const b = {
        id: nextId(db.blogs), userId: c.user.id, vlogType: s(type), content: s(content), imageVideoUrl: s(c.body.imageVideoUrl),
        backgroundImage: s(c.body.backgroundImage) || null, lat: parseFloat(c.body.lat) || 0, lng: parseFloat(c.body.lng) || 0,
        location: s(c.body.location) || null, likeCount: 0, top: false, createTime: now(),
    };
    db.blogs.push(b);
    return { id: b.id };
});

// circles and topics: topicType 1 newest, 2 hottest, 3 pinned first
open('circle/page', c => page(c, db.circles, circle));
priv('circle/myPage', c => page(c, markedIds(c.user.id, 'join').map(id => db.circles.find(x => String(x.id) === id)).filter(Boolean), circle));
open('circle/info', c => circle(c, byId(db.circles, need(c, 'id')[0], '圈子')));
open('circle/memberPage', c => {
    const x = byId(db.circles, need(c, 'circleId')[0], '圈子');
    return page(c, marked('join', (u, id) => id === String(x.id)).map(m => db.users.find(u => String(u.id) === m[0])).filter(Boolean), member);
});
priv('circle/addUser', c => {
    const x = byId(db.circles, need(c, 'circleId')[0], '圈子');
    if (!toggle(c, 'join', x, true)) fail(500, '已加入该圈子');
    return circle(c, x);
});
priv('circle/cancelUser', c => {
    const x = byId(db.circles, need(c, 'circleId')[0], '圈子');
    if (!toggle(c, 'join', x, false)) fail(500, '未加入该圈子');
    return circle(c, x);
});
open('circle/topicPage', c => {
    const x = byId(db.circles, need(c, 'circleId')[0], '圈子'), type = s(c.body.topicType);
    const list = db.topics.filter(t => t.circleId === x.id).sort(type === '2'
        ? byDesc(t => t.likeCount * 2 + db.topicComments.filter(m => m.topicId === t.id).length)
        : type === '3' ? (a, b) => (b.top ? 1 : 0) - (a.top ? 1 : 0) || newest(a, b) : newest);
    return page(c, list, topic);
});
open('circle/topicInfo', c => topic(c, byId(db.topics, need(c, 'id')[0], '话题')));
open('circle/commentPage', c => page(c, db.topicComments.filter(m => m.topicId === byId(db.topics, need(c, 'topicId')[0], '话题').id).sort(newest), shortComment));
priv('circle/addTopic', c => {
    const [id, content] = need(c, 'circleId', 'content');
    const t = {
        id: nextId(db.topics), circleId: byId(db.circles, id, '圈子').id, userId: c.user.id, content: s(content), imageVideoUrl: s(c.body.imageVideoUrl),
        position: '', likeCount: 0, collectionCount: 0, top: false, createTime: now(),
    };
    db.topics.push(t);
    return { id: t.id };
});
priv('circle/addComment', c => {
    const [id, content] = need(c, 'topicId', 'content');
    const t = byId(db.topics, id, '话题');
    if (s(c.body.parentId)) byId(db.topicComments.filter(m => m.topicId === t.id), c.body.parentId, '评论');
    const m = {
        id: nextId(db.topicComments), topicId: t.id, userId: c.user.id, content: s(content), parentId: Number(c.body.parentId) || null,
        createTime: now(), likeCount: 0,
    };
    db.topicComments.push(m);
    notify(c, t.userId, '2', '评论了你的话题', m.content, '5', t.id);
    return { id: m.id };
});
// clickType 1 like, 2 collect, 3 unlike, 4 uncollect
priv('circle/likeAddCollect', c => {
    const [id, type] = need(c, 'topicId', 'clickType');
    const t = byId(db.topics, id, '话题');
    if (!['1', '2', '3', '4'].includes(s(type))) fail(400, '操作类型错误');
    const like = s(type) === '1' || s(type) === '3';
    if (toggle(c, like ? 'like:topic' : 'collect:topic', t, ['1', '2'].includes(s(type)), like ? 'likeCount' : 'collectionCount') && s(type) === '1') {
        notify(c, t.userId, '3', '赞了你的话题', t.content, '5', t.id);
    }
    return { isLike: flag(c, 'like:topic', t.id), isCollect: flag(c, 'collect:topic', t.id), likeCount: t.likeCount, collectionCount: t.collectionCount };
});

// ---------- HTTP ----------
function multipart(buf, boundary) {
    const out = { fields: {}, files: {} }, delim = Buffer.from(`--${boundary}`);
    let pos = buf.indexOf(delim);
    while (pos !== -1 && buf.slice(pos + delim.length, pos + delim.length + 2).toString() !== '--') {
        const headEnd = buf.indexOf('\r\n\r\n', pos);
        const next = headEnd < 0 ? -1 : buf.indexOf(delim, headEnd + 4);
        if (next < 0) break;
        const head = buf.slice(pos + delim.length + 2, headEnd).toString();
        const data = buf.slice(headEnd + 4, next - 2);
        const name = (/name="([^"]*)"/i.exec(head) || [])[1];
        const filename = (/filename="([^"]*)"/i.exec(head) || [])[1], type = (/content-type:\s*([^\r\n;]+)/i.exec(head) || [])[1];
        if (filename !== undefined || type) out.files[name] = { filename, type, data }; // a file part, named or typed
        else if (name !== undefined) out.fields[name] = data.toString();
        pos = next;
    }
    return out;
}
// image URLs go out absolute (from the Host the caller used) and come back in relative
function absolute(v, base) {
    if (typeof v === 'string') return v.includes('/files/') ? v.split(',').map(p => (p.startsWith('/files/') ? base + p : p)).join(',') : v;
    if (Array.isArray(v)) return v.map(x => absolute(x, base));
    if (v && typeof v === 'object') return Object.fromEntries(Object.entries(v).map(([k, x]) => [k, absolute(x, base)]));
    return v;
}
function relative(v, base) {
    if (typeof v === 'string') return v.split(`${base}/files/`).join('/files/');
    if (Array.isArray(v)) return v.map(x => relative(x, base));
    if (v && typeof v === 'object') return Object.fromEntries(Object.entries(v).map(([k, x]) => [k, relative(x, base)]));
    return v;
}
function parseBody(c, type, raw) {
    let body = {};
    if (/multipart\/form-data/i.test(type)) {
        const m = /boundary=(?:"([^"]+)"|([^;\s]+))/i.exec(type) || fail(400, '请求格式错误');
        ({ fields: body, files: c.files } = multipart(raw, m[1] || m[2]));
    } else if (/x-www-form-urlencoded/i.test(type)) {
        body = { ...querystring.parse(raw.toString()) };
    } else if (raw.length) {
        try { body = JSON.parse(raw.toString()); } catch (e) { fail(400, '请求格式错误'); }
    }
    c.body = relative(body && typeof body === 'object' && !Array.isArray(body) ? body : {}, c.base);
}
const MIME = { '.png': 'image/png', '.jpg': 'image/jpeg', '.jpeg': 'image/jpeg', '.gif': 'image/gif', '.webp': 'image/webp', '.mp4': 'video/mp4' };
function send(res, status, type, body) {
    res.writeHead(status, { 'Content-Type': type, 'Content-Length': Buffer.byteLength(body) });
    res.end(body);
}
function serveGet(p, res) {
    const sms = /^\/sms\/(\d+)$/.exec(p);
    if (sms) return lastSms.has(sms[1]) ? send(res, 200, 'text/plain; charset=utf-8', lastSms.get(sms[1])) : send(res, 404, 'text/plain', '');
    if (p.startsWith('/files/')) {
        const rel = decodeURIComponent(p.slice('/files/'.length));
        const [root, name] = rel.startsWith('uploads/') ? [UPLOADS, rel.slice('uploads/'.length)] : [FILES, rel];
        const file = path.resolve(root, name);
        if (file.startsWith(root + path.sep) && fs.existsSync(file) && fs.statSync(file).isFile()) {
            return send(res, 200, MIME[path.extname(file).toLowerCase()] || 'application/octet-stream', fs.readFileSync(file));
        }
    }
    send(res, 404, 'text/plain', 'not found');
}

const server = http.createServer((req, res) => {
    const chunks = [];
    req.on('data', d => chunks.push(d));
    req.on('end', () => {
        const url = new URL(req.url, 'http://localhost');
        if (req.method === 'GET') return serveGet(url.pathname, res);
        if (req.method !== 'POST' || !url.pathname.startsWith('/api/')) return send(res, 404, 'text/plain', 'not found');
        const c = { base: `http://${req.headers.host || `127.0.0.1:${PORT}`}`, files: {} };
        let out;
        try {
            parseBody(c, req.headers['content-type'] || '', Buffer.concat(chunks));
            const token = (/^Bearer\s+(\S+)/i.exec(req.headers.authorization || '') || [])[1];
            c.user = db.users.find(u => u.id === tokens.get(token)) || null;
            c.here = point(c.body.lat, c.body.lng);
            const ep = api[url.pathname.slice('/api/'.length)] || fail(404, '接口不存在');
            if (ep.login && !c.user) fail(401, '请先登录');
            out = { code: 200, msg: 'success', data: ep.fn(c) };
        } catch (e) {
            if (!(e instanceof Biz)) console.error(e);
            out = e instanceof Biz ? { code: e.code, msg: e.message, data: null } : { code: 500, msg: '服务器内部错误', data: null };
        }
        send(res, 200, 'application/json; charset=utf-8', JSON.stringify(absolute(out, c.base)));
    });
});
for (const sig of ['SIGINT', 'SIGTERM']) process.on(sig, () => { fs.rmSync(UPLOADS, { recursive: true, force: true }); process.exit(0); });
server.listen(PORT, '127.0.0.1', () => console.log(`listening ${PORT}`));
